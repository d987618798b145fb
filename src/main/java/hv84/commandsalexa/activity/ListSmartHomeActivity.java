/*
 * Lists MyApp's shared skills in a single column, reusing the configure layout with a fixed title.
 * A tap is handled by ListSmartHomeItemListener, given this activity; openSmartHomeItem passes a
 * position as the "extra_configure" index that SmartHomeActivity reads back from the same skills
 * list. The banner ad is requested once in onCreate and only its container height is reset on
 * resume.
 */
package hv84.commandsalexa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.ConfigureAdapter;
import app.ui.ListSmartHomeFinishListener;
import app.core.ui.ListSmartHomeItemListener;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import lib.common.base.activity.BaseActivity;

public class ListSmartHomeActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * The position must be a valid index into MyApp's skills list, since SmartHomeActivity calls
     * get with it directly.
     */
    public static void openSmartHomeItem(ListSmartHomeActivity activity, int position) {
        Intent intent = new Intent(activity, SmartHomeActivity.class);
        intent.putExtra("extra_configure", position);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure);

        ((AppCompatTextView) findViewById(R.id.TvTitle)).setText("Smart Home");

        // No style is set here, unlike ListConfigureActivity, so the adapter keeps its default
        // style.
        ConfigureAdapter adapter = new ConfigureAdapter(MyApp.getInstance().skills);
        adapter.itemListener = new ListSmartHomeItemListener(this);

        RecyclerView recyclerView = findViewById(R.id.RvMain);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.IbBack).setOnClickListener(new ListSmartHomeFinishListener(this));

        loadAd(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAd(false);
    }

    /**
     * Only the firstTime call sizes the banner and requests an ad; failed size lookups are
     * ignored.
     */
    public final void loadAd(boolean firstTime) {
        findViewById(R.id.LayAd).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (firstTime) {
            AdView adViewMain = findViewById(R.id.AdViewMain);
            AdRequest adRequest = new AdRequest.Builder().build();
            try { adViewMain.setAdSize(MyApp.getInstance().getAdSize(this)); } catch (Exception e) {}
            adViewMain.loadAd(adRequest);
        }
    }

}

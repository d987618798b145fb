/*
 * Shows MyApp's shared categories list as a two-column grid of icon-on-top tiles. A tap is handled
 * by ListConfigureItemListener, which is given this activity, and openItem picks the target screen
 * from a position. The banner ad is requested once in onCreate and only its container height is
 * reset on resume.
 */
package hv84.commandsalexa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.ConfigureAdapter;
import app.core.ui.ListConfigureBackListener;
import app.core.ui.ListConfigureItemListener;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import lib.common.base.activity.BaseActivity;

public class ListConfigureActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * Position 1 opens the smart home list instead of a category; every other position is passed
     * on as the index ConfigureActivity uses into the same categories list, so position 0 shows
     * categories.get(0) and position 3 shows categories.get(3), while categories.get(1) is never
     * shown through here.
     */
    public static void openItem(ListConfigureActivity activity, int position) {
        if (position == 1) {
            Intent intent = new Intent(activity, ListSmartHomeActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ConfigureActivity.class);
            intent.putExtra("extra_configure", position);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_configure);

        findViewById(R.id.IbBack).setOnClickListener(new ListConfigureBackListener(this));

        ConfigureAdapter adapter = new ConfigureAdapter(MyApp.getInstance().categories);
        adapter.style = ConfigureAdapter.ConfigureStyle.ICON_TOP;
        adapter.itemListener = new ListConfigureItemListener(this);

        RecyclerView recyclerView = findViewById(R.id.RvMain);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        loadAd(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAd(false);
    }

    /**
     * Only the firstTime call from onCreate sizes the banner and requests an ad; a failed size
     * lookup is ignored.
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

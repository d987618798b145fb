/*
 * Shows the step list of one entry in MyApp's shared categories list, picked by the list index in
 * the "extra_configure" extra. The title and the single-column list both come from that entry, so
 * the caller's index must match its position in that list. The banner ad is requested once in
 * onCreate and only its container height is reset on resume.
 */
package hv84.commandsalexa.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.StepAdapter;
import app.core.ui.ConfigureBackListener;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import lib.common.base.activity.BaseActivity;

public class ConfigureActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure);

        // A missing extra gives index 0; an index outside the list makes get throw in onCreate.
        int index = getIntent().getIntExtra("extra_configure", 0);
        ((AppCompatTextView) findViewById(R.id.TvTitle)).setText(MyApp.getInstance().categories.get(index).name);

        StepAdapter adapter = new StepAdapter(MyApp.getInstance().categories.get(index).articles);

        RecyclerView recyclerView = findViewById(R.id.RvMain);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.IbBack).setOnClickListener(new ConfigureBackListener(this));

        loadAd(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAd(false);
    }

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

package lib.common.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: an AppCompatActivity, so the screens get the AppCompat widgets and
 * registerForActivityResult.
 */
public class BaseActivity extends AppCompatActivity {
}

/*
 * Builds the settings screen. onCreate creates the config, the event logger and the credit prefs.
 * onCreateView inflates the layout, finds the six tappable rows and gives each one a
 * SettingsClickListener with its own action code. The pro pill is visible only while
 * prefs.canShowAds() returns true.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.support.ComponentHolder;
import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.R;

import config.ConfigHolder;
import prefs.CreditManager;

public class SettingsFragment extends Fragment {

    public Context context;
    public MainActivity activity;
    /**
     * prefs is read for canShowAds() only when the view is built, so the pill reflects the credit
     * state at that moment and not later changes.
     */
    public CreditManager prefs;
    public ComponentHolder eventLogger;
    public ConstraintLayout privacyRow;
    public ConstraintLayout termsRow;
    public ConstraintLayout shareRow;
    public ConstraintLayout websiteRow;
    public ConstraintLayout contactRow;
    public ConstraintLayout proPill;
    public ConfigHolder remoteConfig;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // This throws ClassCastException if the host activity is not a MainActivity.
        activity = (MainActivity) getActivity();
        // SettingsClickListener reads remoteConfig and eventLogger directly. They are set here,
        // before onCreateView attaches any listener.
        remoteConfig = new ConfigHolder(context);
        eventLogger = new ComponentHolder(context);
        prefs = new CreditManager(context, 10);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitle("Settings");
        // Because the layout is inflated with a null parent, the root's layout params from the
        // layout file are not resolved against a container.
        View view = inflater.inflate(R.layout.frament_settings, null);
        privacyRow = view.findViewById(R.id.privacy);
        termsRow = view.findViewById(R.id.terms);
        shareRow = view.findViewById(R.id.share);
        websiteRow = view.findViewById(R.id.website);
        contactRow = view.findViewById(R.id.contact);
        proPill = view.findViewById(R.id.proPill);

        if (!prefs.canShowAds()) proPill.setVisibility(View.INVISIBLE);
        else
            proPill.setVisibility(View.VISIBLE);
        // Action codes 0 to 5 map to the pro page, share, contact, website, privacy and terms.
        // Code 5 reaches the listener's default branch.
        proPill.setOnClickListener(new SettingsClickListener(this, 0));
        shareRow.setOnClickListener(new SettingsClickListener(this, 1));
        contactRow.setOnClickListener(new SettingsClickListener(this, 2));
        websiteRow.setOnClickListener(new SettingsClickListener(this, 3));
        privacyRow.setOnClickListener(new SettingsClickListener(this, 4));
        termsRow.setOnClickListener(new SettingsClickListener(this, 5));
        return view;
    }
}

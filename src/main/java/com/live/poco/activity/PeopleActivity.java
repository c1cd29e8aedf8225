/*
 * Shows a PeopleFragment in this activity's frame, under a toolbar titled with the people string
 * and with an up button.
 */
package com.live.poco.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.fragments.bottombar.PeopleFragment;
import com.live.poco.utils.ActivityUtils;

public class PeopleActivity extends BaseNavigableActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people);
        setSupportActionBar((Toolbar) findViewById(R.id.activityPeopleToolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ActivityUtils.setToolbarTitle(this, getString(R.string.str_people_title));
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // returning here avoids adding a second copy.
        if (savedInstanceState != null)
            return;

        PeopleFragment fragment = PeopleFragment.newInstance("", "","","");
        ActivityUtils.addFragmentOnActivity(
                getSupportFragmentManager(),
                fragment,
                R.id.activityPeopleFrame
        );
    }
}

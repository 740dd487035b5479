/*
 * Change listener for switches on the Profile screen that forwards each toggle to one of two
 * static Profile handlers. The switchCase fixed at construction picks the handler. Both handlers
 * receive the captured profile, switch and layout together with the event's button and checked
 * state.
 */
package ir.tapsell.plus;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.norsanex.fragment.Profile;

public final class ProfileSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final LinearLayout container;
    public final Profile profile;
    public final SwitchMaterial switchView;
    public final int switchCase;

    public ProfileSwitchListener(Profile profile, SwitchMaterial switchMaterial, LinearLayout linearLayout, int switchCase) {
        this.switchCase = switchCase;
        this.profile = profile;
        this.switchView = switchMaterial;
        this.container = linearLayout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only 0 is special-cased, so any other value, such as 1 or -5, reaches the PIN handler.
        switch (this.switchCase) {
            case 0: {
                Profile.onPatternSwitchChanged(this.profile, this.switchView, this.container, compoundButton, isChecked);
                return;
            }
            default: {
                Profile.onPinSwitchChanged(this.profile, this.switchView, this.container, compoundButton, isChecked);
                return;
            }
        }
    }
}

/*
 * Forwards bottom bar item picks to MainActivity, which moves the screen to the picked position.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.MainActivity;

import me.ibrahimsn.lib.NiceBottomBar;

/**
 * MainActivity's bottom bar callback (kind 6): a newly picked item moves the screen; picking the
 * active item again does nothing.
 */
public final class MainActivityBottomBarCallback implements NiceBottomBar.BottomBarCallback {
    public final MainActivity activity;
    public final int kind;

    public MainActivityBottomBarCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelect(int pos) {
        // pos is passed on as the bar reports it, with no range check here.
        MainActivity.callMoveBottomBar(activity, pos);
    }

    /**
     * Left empty so that a second tap on the active item leaves the screen as it is.
     */
    @Override
    public void onItemReselect(int pos) {
    }
}

/*
 * Runnable that acts on a StateOwner by mode: mode 0 makes the pending state current, and any
 * other mode clears the pending state to null. Mode 0 leaves pendingState as it was, so current
 * and pending then refer to the same value.
 */
package ir.tapsell.plus;

public final class StateResetTask implements Runnable {
    public final StateOwner owner;
    public final int mode;

    public StateResetTask(StateOwner owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                StateOwner stateOwner = this.owner;
                stateOwner.currentState = stateOwner.pendingState;
                break;
            default:
                this.owner.pendingState = null;
                break;
        }
    }
}

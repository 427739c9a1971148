// Plain stand-in for the host's net.minecraftforge.eventbus.api.Event.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    /** Whether listeners may cancel this kind of event. */
    public boolean isCancelable() {
        // Forge reads @Cancelable instead; here subclasses override this.
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        if (!isCancelable()) {
            throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: "
                    + getClass().getName());
        }
        this.canceled = canceled;
    }
}

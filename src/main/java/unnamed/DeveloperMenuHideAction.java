package unnamed;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;

/**
 * Hide action for the developer menu.
 * Holds a reference to a developer menu activity.
 */
public final class DeveloperMenuHideAction implements DeveloperMenu.HideAction {
    /**
     * Assigned once in the constructor and never reassigned; the constructor accepts null without
     * checking.
     */
    public final DeveloperMenuActivity activity;

    /**
     * Constructs a hide action.
     * @param activity Activity containing the developer menu
     */
    public DeveloperMenuHideAction(DeveloperMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the developer menu by finishing the activity that shows it.
     */
    @Override
    public void hideDeveloperMenu() {
        activity.finish();
    }
}

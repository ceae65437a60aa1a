/*
 * Builds an AlertDialog from the fields in params, which callers set before create(); the positive
 * button has no listener, so tapping it just dismisses the dialog.
 */
package dialogs;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import compat.DialogParams;

public final class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context).setTitle(params.title).setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, null).create();
    }
}

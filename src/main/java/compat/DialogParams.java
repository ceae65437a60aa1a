/*
 * Mutable holder for an alert dialog's title, message and positive button label.
 */
package compat;

public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
}

/*
 * Builds a MaterialDialog step by step for the rest of the app. The constructor creates it with
 * rounded corners and keeps the activity, the setters add title, message and buttons, and
 * showLocalizedDialog displays it. Because the two fields are untyped, each method casts primary
 * back to MaterialDialog, so replacing primary with anything else makes every later call throw
 * ClassCastException.
 */
package ir.tapsell.plus

import android.app.Activity
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import java.util.Locale

/**
 * A localized message dialog: primary holds its MaterialDialog and secondary the activity it
 * shows in; each method casts them back.
 */
open class LocalizedDialog {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The corner radius is 15dp converted to pixels for the display density: at density 2.0 it is
     * 30px.
     */
    constructor(activity: Activity) {
        val dialog = MaterialDialog(activity)
        primary = dialog
        dialog.cornerRadius(15.0f, null)
        secondary = activity
    }

    /**
     * The same flag controls both back-button cancel and cancel on touch outside.
     */
    fun applyCancelable(cancelable: Boolean) {
        (primary as MaterialDialog).cancelable(cancelable)
        (primary as MaterialDialog).cancelOnTouchOutside(cancelable)
    }

    fun setMessage(message: String) {
        (primary as MaterialDialog).message(text = message)
    }

    // A null callback only closes the dialog; the dialog closes after any button.
    fun setPositiveButton(text: String, callback: View.OnClickListener?) {
        val pb = primary as MaterialDialog
        // The library passes the dialog itself to this lambda; the positive button is looked up in
        // it so the callback receives a View, as a normal click listener would.
        pb.positiveButton(text = text) {
            callback?.onClick(it.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive))
        }
    }

    fun setNegativeButton(text: String, callback: View.OnClickListener?) {
        val pb = primary as MaterialDialog
        pb.negativeButton(text = text) {
            callback?.onClick(it.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative))
        }
    }

    fun setTitle(title: String) {
        (primary as MaterialDialog).title(text = title)
    }

    fun showLocalizedDialog(): MaterialDialog {
        // "fa" is the language code for Persian. The locale is set on the activity's resource
        // configuration just before show(), and the shown dialog is returned so the caller can
        // keep using it.
        val locale = Locale("fa")
        val activity = (secondary as Activity)
        val configuration = activity.resources.configuration
        configuration.setLocale(locale)
        activity.createConfigurationContext(configuration)
        val dialog = primary as MaterialDialog
        dialog.show()
        return dialog
    }
}

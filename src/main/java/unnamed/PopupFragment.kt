/*
 * Shows a dialog built from popup_layout; its button closes the dialog and opens the system
 * notification settings page for the hosting app.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torvezo.androidMaster.R

class PopupFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is built.
        val builder = AlertDialog.Builder(activity!!)
        val inflater = requireActivity().layoutInflater

        // No parent is passed because the AlertDialog receives the view through setView.
        val view = inflater.inflate(R.layout.popup_layout, null)

        val btnNotificationSettings: Button = view.findViewById(R.id.btnNotificationSettings)
        btnNotificationSettings.setOnClickListener {
            dismiss()
            openNotificationSettings()
        }

        builder.setView(view)
        return builder.create()
    }

    private fun openNotificationSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // EXTRA_APP_PACKAGE tells the settings screen whose notification page to show, here
            // the hosting app's own.
            putExtra(Settings.EXTRA_APP_PACKAGE, activity!!.packageName)
        }
        startActivity(intent)
    }
}

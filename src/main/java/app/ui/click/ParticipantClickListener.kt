/*
 * One listener serves several participant and phone lists, and `kind` decides how `first` and
 * `second` are cast. Kinds 1 to 3 flip a contact's isChecked flag, mirror it on the row checkbox
 * and report it to the delegate with the position. Kind 0 and the fallback use `second` as a list
 * of phone numbers indexed by `position`. The fallback asks for confirmation in a dialog before
 * calling.
 */
package app.ui.click

import android.view.View
import com.google.android.material.button.MaterialButton
import com.belreria.eas.R
import com.belreria.eas.activities.DismissDialogClickListener
import com.belreria.eas.activities.EmergencyDetailActivity
import com.belreria.eas.activities.MultiActionClickListener
import com.belreria.eas.delegates.EmergencyDelegate
import com.belreria.eas.models.ContactVO
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.viewholders.GroupContactViewHolder
import com.belreria.eas.viewholders.GroupParticipantViewHolder
import com.belreria.eas.viewholders.RemoveGroupParticipantViewHolder

// Shared click listener; `kind` selects which pair of objects is held in first/second.
class ParticipantClickListener(
    val first: Any,
    val second: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val position = position
        val obj = second
        when (kind) {
            // Kind 0 needs `first` to be an EmergencyDelegate and `second` a list with an entry at
            // `position`.
            0 -> (first as EmergencyDelegate).onTapPhoneCall(
                (obj as ArrayList<String>)[position]
            )
            1 -> {
                val contact = first as ContactVO
                val holder = obj as GroupContactViewHolder
                // The model is flipped first, so the checkbox and the delegate both get the new
                // value.
                contact.isChecked = !contact.isChecked
                holder.binding.cbCheck.isChecked = contact.isChecked
                holder.delegate.onTapContact(contact, position)
            }
            2 -> {
                val holder = first as GroupParticipantViewHolder
                val contact = obj as ContactVO
                // Read-only rows and contacts already in the group ignore the click, so nothing
                // changes and the delegate is not called.
                if (!holder.isOnlyShow && !contact.alreadyAdded) {
                    contact.isChecked = !contact.isChecked
                    holder.binding.cbCheck.isChecked = contact.isChecked
                    holder.delegate.onTapContact(contact, position)
                }
            }
            3 -> {
                val holder = first as RemoveGroupParticipantViewHolder
                val contact = obj as ContactVO
                val delegate = holder.delegate
                val binding = holder.binding
                // A row whose contact id matches the current user's id cannot be toggled.
                holder.user?.let { currentUser ->
                    if (contact.id != currentUser.id) {
                        contact.isChecked = !contact.isChecked
                        binding.cbCheck.isChecked = contact.isChecked
                        delegate.onTapContact(contact, position)
                    }
                } ?: run {
                    // If holder.user is null, default behavior is same as other blocks
                    contact.isChecked = !contact.isChecked
                    binding.cbCheck.isChecked = contact.isChecked
                    delegate.onTapContact(contact, position)
                }
            }
            else -> {
                val activity = first as EmergencyDetailActivity
                val phone = (obj as ArrayList<String>)[position]
                // With phone "123", the message is the confirmation text, a space and "123", plus
                // " " and the str_now text unless that resource is "-".
                val message = if (activity.getString(R.string.str_now) == "-") {
                    activity.getString(R.string.str_are_you_sure_want_to_call) + " " + phone
                } else {
                    activity.getString(R.string.str_are_you_sure_want_to_call) + " " + phone + " " + activity.getString(R.string.str_now)
                }
                val dialog = DialogUtil(activity).showConfirmationDialog(message)
                // The buttons are looked up after show(), because the dialog's content view exists
                // by then.
                dialog.show()
                // OK gets the dialog, the activity and the chosen phone, so the call can go ahead
                // from there.
                dialog.findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener(
                    MultiActionClickListener(dialog, activity, phone, 0)
                )
                // Cancel gets a DismissDialogClickListener holding the same dialog.
                dialog.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener(
                    DismissDialogClickListener(dialog, 0)
                )
            }
        }
    }
}

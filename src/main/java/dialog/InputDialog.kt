/*
 * Inflates its binding at construction and attaches it in onCreate; the action passes the edit
 * text's content, possibly null, to the listener set by setOnConfirmListener, then closes the
 * dialog.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.calnotra.jibuplanb.databinding.DialogEditBinding

/** A one-field input dialog (dialog_edit): its action hands the typed text to the listener and closes. */
class InputDialog(context: Context) : Dialog(context) {
    private val binding = DialogEditBinding.inflate(layoutInflater)
    private var onConfirm: ((String?) -> Unit)? = null

    fun setOnConfirmListener(listener: (String?) -> Unit) {
        onConfirm = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.txtAction.setOnClickListener {
            onConfirm?.invoke(binding.editText.text?.toString())
            // Closes even when no listener was set.
            dismiss()
        }
    }
}

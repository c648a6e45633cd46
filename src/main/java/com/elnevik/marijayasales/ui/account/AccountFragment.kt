/*
 * Shows the signed-in user's profile and lets the user log out. onViewCreated observes the view
 * model's profile LiveData, fills the photo, name, email and phone views on Success, and wires the
 * logout icon to a confirmation dialog. Confirming clears the stored user preferences through the
 * view model, then starts LoginActivity in a fresh task. The binding exists only between
 * onCreateView and onDestroyView, so all view access must stay inside that window.
 */
package com.elnevik.marijayasales.ui.account

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.elnevik.core.data.Resource
import com.elnevik.core.util.ConstantVariable
import com.elnevik.marijayasales.R
import com.elnevik.marijayasales.databinding.DialogLogoutBinding
import com.elnevik.marijayasales.databinding.FragmentAccountBinding
import com.elnevik.marijayasales.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    /**
     * Backing field for binding; it is reset to null in onDestroyView so the fragment holds no
     * destroyed views.
     */
    private var _binding: FragmentAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and its profile LiveData survive configuration
     * changes.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Uses viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
            // view adds no duplicate observer.
            viewModel.profile.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // Glide.with(fragment) ends the request with the fragment. The image URL
                        // is the photo base URL plus fotoProfil.
                        Glide.with(this@AccountFragment)
                            .load(ConstantVariable.fotoUrl + it.data.fotoProfil)
                            .error(android.R.color.darker_gray)
                            .placeholder(R.color.neutral)
                            .into(imgProfile)
                        tvName.text = it.data.name
                        tvEmail.text = it.data.email
                        tvNoHp.text = it.data.nohp
                    }
                    is Resource.Error -> {

                    }
                }
            }
            imgLogout.setOnClickListener {
                logoutConfirmationDialog()
            }
        }
    }

    /**
     * Listeners are set after show(), which still works because the dialog's views were inflated
     * beforehand.
     */
    private fun logoutConfirmationDialog() {
        val dialogBinding =
            DialogLogoutBinding.inflate(LayoutInflater.from(requireActivity()))
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogBinding.root)
        val myDialog = builder.create()
        // Makes the dialog window background transparent, so the default dialog frame does not
        // show around the custom layout.
        myDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        myDialog.show()
        dialogBinding.btnCancel.setOnClickListener {
            myDialog.dismiss()
        }
        dialogBinding.btnOkay.setOnClickListener {
            // deleteUserPref is a suspend function, so it needs a coroutine. LoginActivity starts
            // only after it returns, in a new task that replaces the main screen; main's observer
            // opens no second one on top of it.
            lifecycleScope.launch {
                viewModel.deleteUserPref()
                myDialog.dismiss()
                val intent =
                    Intent(requireActivity(), LoginActivity::class.java)
                // CLEAR_TASK with NEW_TASK finishes the current task's activities, so Back from
                // login cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may remain in the back stack.
        _binding = null
    }
}

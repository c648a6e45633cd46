/*
 * Shows the login form and moves to MainActivity whenever a stored user with a token appears. A
 * successful login only saves the returned token through the ViewModel. The getUser observer,
 * which also fires for a token already stored at launch, is what starts MainActivity.
 */
package com.elnevik.marijayasales.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.elnevik.core.data.Resource
import com.elnevik.core.data.local.preferences.User
import com.elnevik.core.data.remote.request.LoginRequest
import com.elnevik.marijayasales.databinding.ActivityLoginBinding
import com.elnevik.marijayasales.ui.MainActivity
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A stored token, already there or saved after login, goes straight to the main screen.
        viewModel.getUser.observe(this) {
            if (!it.token.isNullOrEmpty()) {
                val intent = Intent(this, MainActivity::class.java)
                // Clearing the task removes this login screen and anything under it, so Back from
                // MainActivity does not come back here; finish() ends this instance as well.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }

        binding.etUsername.doAfterTextChanged {
            binding.ilUsername.isErrorEnabled = false
        }
        binding.etPassword.doAfterTextChanged {
            binding.ilPassword.isErrorEnabled = false
        }
        binding.btnLogin.setOnClickListener {
            login()
        }
    }

    private fun login() {
        // The username is trimmed but the password is not: " budi " is sent as "budi", and a
        // username made only of spaces counts as empty.
        val username = binding.etUsername.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // Both checks run before the result is tested, so an empty username and an empty password
        // show both errors at once.
        val usernameValid = validateInput(binding.ilUsername, username, "Username tidak boleh kosong")
        val passwordValid = validateInput(binding.ilPassword, password, "Password tidak boleh kosong")
        if (!usernameValid || !passwordValid) return

        // Each valid click starts a new request and a new observer.
        viewModel.login(LoginRequest(username, password)).observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // No navigation happens here: saving the user updates getUser, whose observer
                    // opens MainActivity.
                    viewModel.saveUser(User(result.data.token))
                }
                is Resource.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun validateInput(layout: TextInputLayout, value: String, message: String): Boolean {
        if (value.isEmpty()) {
            layout.isErrorEnabled = true
            layout.error = message
            return false
        }
        return true
    }
}

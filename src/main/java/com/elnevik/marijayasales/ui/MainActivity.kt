/*
 * Hosts the signed-in main screen. Bottom navigation is driven by the navigation container's
 * controller, and a button opens SetoranActivity. The stored user from MainViewModel is observed,
 * and LoginActivity opens whenever the token is empty. Temp files are cleared through
 * ContextTempFile when the activity is destroyed.
 */
package com.elnevik.marijayasales.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.elnevik.core.util.ContextTempFile
import com.elnevik.marijayasales.R
import com.elnevik.marijayasales.databinding.ActivityMainBinding
import com.elnevik.marijayasales.ui.login.LoginActivity
import com.elnevik.marijayasales.ui.setoran.SetoranActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setNavigationBarColor(resources.getColor(R.color.white))

        // Runs on every user emission; an empty or null token opens LoginActivity while this
        // activity stays in the back stack. Single top reuses the login screen that a logout has
        // already opened.
        viewModel.getUser.observe(this){
            if (it.token.isNullOrEmpty()){
                startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
        }

        // The toolbar is registered first so setupActionBarWithNavController has an action bar to
        // update, then hidden so it never appears on screen.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()

        binding.btnSetoran.setOnClickListener {
            startActivity(Intent(this, SetoranActivity::class.java))
        }

        val navView = binding.navView
        val navController = findNavController(R.id.navigation_container)
        // Invoice and account are top-level destinations, so neither gets an Up arrow; passing
        // null means no drawer is attached.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.navigation_invoice, R.id.navigation_account)
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener {
            // Returning false leaves an Up press at the top of the graph unhandled.
            false
        }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes such as rotation, not only when
        // the user leaves the app.
        ContextTempFile(this).clear()
    }

    // Back navigation is disabled on the main screen.
    override fun onBackPressed() {

    }
}

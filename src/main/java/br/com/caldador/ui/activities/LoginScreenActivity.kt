package br.com.caldador.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

import br.com.caldador.ui.activities.webview.URLRequest

interface LoginScreenActivity {

    fun context(): Activity

    fun showRegistrationLoading()
    fun hideRegistrationLoading()

    fun goToMaps() {
        val intent = Intent(context(), MapActivity::class.java)
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        context().startActivity(intent);
        context().finish()
    }

    fun goToRunningScreen(tripId: String) {
        val intent = Intent(context(), RunningActivity::class.java)
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("KEY_TRIP_ID", tripId)
        context().startActivity(intent);
    }

    fun goToRegistrationScreen(url: String) {
        val intent = Intent(context(), WebViewActivity::class.java)
        intent.putExtra("KEY_PAGE_URL_REQUEST", URLRequest(url))
        intent.putExtra("KEY_TITLE", "")
        intent.putParcelableArrayListExtra("URL_REQUEST_TRANSFOMERS", ArrayList())
        context().startActivityForResult(intent, REGISTRATION_REQUEST)
    }

    fun errorOnLogin()

    fun goToSplashScreen(){
        val intent = Intent(context(), SplashScreenActivity::class.java)
        context().startActivity(intent)
    }

    companion object {
        const val REGISTRATION_REQUEST = 700
    }
}

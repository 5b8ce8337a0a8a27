package br.com.caldador.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import android.widget.ImageButton

import br.com.caldador.R
import br.com.caldador.ui.presenters.login.FacebookLoginPresenter

class LoginActivity : LoginScreenActivity, FragmentActivity() {
    private lateinit var facebookLoginPresenter: FacebookLoginPresenter
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        progressDialog = ProgressDialog(this)
        progressDialog.setIndeterminate(true)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.login_registration_loading))

        facebookLoginPresenter = FacebookLoginPresenter(this)
        facebookLoginPresenter.initialize()
        val button = findViewById(R.id.loginWithFacebookButton) as ImageButton
        button.setOnClickListener(facebookLoginPresenter.onButtonClicked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookLoginPresenter.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun showRegistrationLoading() {
        progressDialog.show()
    }

    override fun hideRegistrationLoading() {
        progressDialog.dismiss()
    }

    override fun errorOnLogin() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(R.string.dialog_oops_title)
        alert.setNeutralButton("Ok", { _, _ -> })
        alert.setMessage(R.string.login_failed_google)
        alert.show()
    }

    override fun context(): LoginActivity {
        return this
    }
}

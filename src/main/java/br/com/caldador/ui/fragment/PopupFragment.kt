package br.com.caldador.ui.fragment

import android.support.v4.app.DialogFragment

class PopupFragment : DialogFragment()

package br.com.caldador.ui.fragment

import androidx.fragment.app.DialogFragment

class PopupFragment : DialogFragment()

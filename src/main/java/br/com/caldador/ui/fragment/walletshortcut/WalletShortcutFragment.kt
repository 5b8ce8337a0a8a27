package br.com.caldador.ui.fragment.walletshortcut

import android.animation.ObjectAnimator
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import br.com.caldador.R
import br.com.caldador.application.extensions.setAttributedText
import br.com.caldador.application.utils.SizeUtils
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.ui.viewmodels.WalletShortcutViewModel
import com.selrabex.viewmodel.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class WalletShortcutFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: WalletShortcutViewModel

    var listener: WalletShortcutFragmentListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wallet_shortcut, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        this.viewModel = ViewModelProviders.of(this, viewModelFactory)[WalletShortcutViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.visibility = View.INVISIBLE

        view.setOnClickListener {
            Analytics(requireContext()).logWalletShortcutTapped()
            listener?.onWalletShortcutTapped()
        }

        configureBindings()
    }

    private fun configureBindings() {
        this.viewModel.configuration().observe(viewLifecycleOwner, Observer<WalletShortcutFragmentConfiguration> {
            if (it != null) {
                view!!.findViewById<TextView>(R.id.headlineTextView).setAttributedText(it.headline)
                view!!.findViewById<TextView>(R.id.titleTextView).setAttributedText(it.title)

                view!!.findViewById<TextView>(R.id.headlineTextView).forceLayout()
                view!!.findViewById<TextView>(R.id.titleTextView).forceLayout()

                view?.requestLayout()

                // Animate in once the new texts have been measured.
                view?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        this@WalletShortcutFragment.hide()
                        this@WalletShortcutFragment.animateIn()
                    }
                })
            }
        })
    }

    override fun onResume() {
        super.onResume()

        this.viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()

        this.hide()
    }

    internal fun hide() {
        view?.let { view ->
            view.translationX = view.measuredWidth.toFloat()
        }
    }

    internal fun animateIn() {
        view?.let { view ->
            view.visibility = View.VISIBLE

            val translateX = (view.measuredWidth.toFloat() / 2) - SizeUtils.dp(30F, resources)

            val animator = ObjectAnimator.ofFloat(view, "translationX", translateX)
            animator.duration = 1000L
            animator.interpolator = OvershootInterpolator(3F)
            animator.start()
        }
    }
}

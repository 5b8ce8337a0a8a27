package br.com.caldador.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import br.com.caldador.R
import br.com.caldador.ui.decorators.ReceiptHistoryDecorator
import com.selrabex.models.receipt.ReceiptResponse

class ReceiptHistoryAdapter(private val receipts: List<ReceiptResponse>,
                            val context: Context) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = convertView ?: inflater.inflate(R.layout.adapter_trip_history, parent, false)!!

        val decorators = receipts.map {
            ReceiptHistoryDecorator(it)
        }

        val decorator = decorators[position]
        view.findViewById<TextView>(com.grin.R.id.distanceValue).text = decorator.distance()
        view.findViewById<TextView>(R.id.startDateValue).text = decorator.fullDate(context)
        view.findViewById<TextView>(R.id.bikingTypeText).text = decorator.ridingType()?.let { context.getString(it) } ?: "-"
        view.findViewById<TextView>(R.id.durationValue).text = decorator.duration()
        view.findViewById<TextView>(R.id.priceValue).text = decorator.price()

        return view
    }

    override fun getItem(position: Int) = receipts[position]

    override fun getCount() = receipts.size

    override fun getItemId(position: Int) = 0L
}

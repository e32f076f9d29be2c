/*
 * Lists subscription payment transactions, filling each row from a TransactionModel according to
 * the gateway that produced it. setData swaps the whole list and redraws it. onBindViewHolder
 * hands each item to ViewHolder.bind, which decides which model fields fill the views.
 */
package com.obvidor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.R
import com.obvidor.databinding.AdapterTransactionBinding
import com.obvidor.models.subscription.TransactionModel
import com.obvidor.utils.AppUtils

class AdapterTransaction(private val mContext: Context) : RecyclerView.Adapter<AdapterTransaction.ViewHolder>() {

    private var data: List<TransactionModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AdapterTransactionBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.adapter_transaction,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guard against binding while no list has been set.
        if (!data.isNullOrEmpty()) {
            val model = data!![position]
            holder.bind(model)
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(items: List<TransactionModel>?) {
        data = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: AdapterTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only "amole" and "cbe_birr" are handled; a null, empty or other gatewayType sets no
         * view. The gateways keep amount and status in different fields: amole reads BODY_Amount
         * and HDR_Acknowledge, and cbe_birr reads transAmount and status.
         */
        fun bind(model: TransactionModel) {
            val gatewayType = model.gatewayType
            if (!gatewayType.isNullOrEmpty()) {
                if (gatewayType == "amole") {
                    // The currency string is appended with no separator, so an amount of 100 shows
                    // as "100" followed directly by the resource text.
                    binding.tvAmount.text = "${model.BODY_Amount}${mContext.resources.getString(R.string.euthopian_currency)}"
                    binding.tvStatus.text = model.HDR_Acknowledge

                    model.subscription_detail?.let {
                        binding.tvName.text = it.subscription
                        binding.duration.text = it.duration
                    }
                    // AppUtils.getProcessedDateTime formats the timestamp and writes it into
                    // tvDate. A null or empty created_at leaves tvDate untouched.
                    model.created_at?.let {
                        if (!it.isNullOrEmpty()) {
                            AppUtils.getProcessedDateTime(it, binding.tvDate)
                        }
                    }
                } else if (gatewayType == "cbe_birr") {
                    binding.tvAmount.text = "${model.transAmount}${mContext.resources.getString(R.string.euthopian_currency)}"
                    binding.tvStatus.text = model.status

                    model.subscription_detail?.let {
                        binding.tvName.text = it.subscription
                        binding.duration.text = it.duration
                    }
                    model.created_at?.let {
                        if (!it.isNullOrEmpty()) {
                            AppUtils.getProcessedDateTime(it, binding.tvDate)
                        }
                    }
                }
            }
        }
    }
}

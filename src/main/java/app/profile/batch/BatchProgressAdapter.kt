/*
 * Shows batch progress models as checkbox rows in a RecyclerView and sends each row click to a
 * listener, as a selection toggle or an "open" action, depending on the isSelectable flag fixed at
 * construction. The listener is handed over at bind time, so one set later reaches only rows bound
 * afterwards.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.iron.bzpya.R

class BatchProgressAdapter(@JvmField val isSelectable: Boolean): RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items = ArrayList<BatchProgressModel>(0)
    @JvmField
    var listener: BatchProgressListener? = null

    interface BatchProgressListener {
        fun onSelected(selected: Boolean, name: String)
        fun onAction(position: Int, batchName: String, batchId: Int, actionType: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies into the existing list rather than swapping the reference.
     */
    fun setItems(newItems: ArrayList<BatchProgressModel>) {
        // Copying first keeps this working when the adapter's own items list is passed in, since
        // clear() would otherwise empty the source before addAll.
        val copy = ArrayList(newItems)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, isSelectable)
    }

    fun setListener(listener: BatchProgressListener) {
        this.listener = listener
    }
}

class BatchProgressViewHolder(view: View, private val isSelectable: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(model: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressListener?) {
        val row = itemView as CheckBox
        row.text = model.name
        // The checked state is not kept in the model, so a recycled row always shows unchecked.
        row.isChecked = false
        if (!isSelectable) row.buttonDrawable = null
        row.setOnClickListener {
            // CompoundButton toggles before calling the click listener, so isChecked is the new
            // state.
            if (isSelectable) listener?.onSelected(row.isChecked, model.name)
            else listener?.onAction(layoutPosition, model.name, model.id, "open")
        }
    }
}

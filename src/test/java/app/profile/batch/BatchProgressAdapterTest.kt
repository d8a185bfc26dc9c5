/*
 * Tapping a bound row must report that row's batch: a selectable adapter calls onSelected, and a
 * plain one calls onAction. Both callbacks and each row's shown text append to one string, which
 * one assertion checks at the end.
 */
package app.profile.batch

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.BatchProgressListener {

    private var told = ""

    override fun onSelected(selected: Boolean, name: String) { told += " $selected $name" }

    override fun onAction(position: Int, batchName: String, batchId: Int, actionType: String) { told += " $position $batchName $batchId $actionType" }

    @Test
    fun tapReportsTheRowsBatch() {
        for (selectable in listOf(true, false)) {
            val adapter = BatchProgressAdapter(selectable)
            adapter.setListener(this)
            adapter.setItems(arrayListOf(BatchProgressModel(1, "A"), BatchProgressModel(2, "B")))
            // Passing the adapter its own list must keep both rows.
            adapter.setItems(adapter.items)
            val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            adapter.bindViewHolder(holder, 1)
            told += (holder.itemView as TextView).text
            holder.itemView.performClick()
        }
        // Trace: the selectable pass adds "B", then " true B"; the plain pass adds "B", then " 1 B
        // 2 open".
        Assert.assertEquals("B true BB 1 B 2 open", told)
    }
}

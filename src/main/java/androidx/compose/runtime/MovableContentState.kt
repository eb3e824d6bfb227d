/*
 * Holds a slot table of movable content and pulls nested movable content out of it.
 * extractNestedStates keeps only references whose anchors this table owns and sorts them by anchor
 * index. It then moves one writer forward through the table, opening each reference's parent group
 * and extracting the content at the reference's group. Sorting is needed because the writer only
 * advances, and the two private helpers close and open groups so the writer's current parent
 * contains the next target.
 */
package androidx.compose.runtime

import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import androidx.collection.ScatterMap
import androidx.collection.emptyScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.collection.sortedBy

internal class MovableContentState(
    internal val slotTable: SlotTable
) {

    // Closes open groups until the current group ends after [index]
    private fun closeToGroupContaining(writer: SlotWriter, index: Int) {
        // A parent of -1 means the writer is at the root, which stops the loop.
        while (writer.parent >= 0 && writer.currentGroupEnd <= index) {
            writer.skipToGroupEnd()
            writer.endGroup()
        }
    }

    private fun openParent(writer: SlotWriter, index: Int) {
        closeToGroupContaining(writer, index)
        // A sibling that starts at or before index but whose next group lies beyond it must
        // contain index, so it is entered. A sibling that ends at or before index is skipped
        // whole.
        while (!writer.isGroupEnd && writer.currentGroup != index) {
            if (index >= writer.getNextGroup()) writer.skipGroup() else writer.startGroup()
        }
        if (writer.currentGroup != index) composeImmediateRuntimeError("Unexpected slot table structure")
        writer.startGroup()
    }

    /**
     * Extract the movable content of the references whose anchors this slot table owns, in slot
     * order, and return a map from each reference to its extracted content state.
     */
    internal fun extractNestedStates(
        applier: Applier<*>,
        references: ObjectList<MovableContentStateReference>
    ): ScatterMap<MovableContentStateReference, MovableContentState> {
        var ownedReferences = references
        // A filtered copy is made only when some anchor is foreign. Otherwise the input list is
        // sorted as given.
        if (references.any { !slotTable.ownsAnchor(it.anchor) }) {
            val list = MutableObjectList<MovableContentStateReference>()
            references.forEach { reference ->
                if (slotTable.ownsAnchor(reference.anchor)) list.add(reference)
            }
            ownedReferences = list
        }
        val sortedReferences =
            ownedReferences
                .sortedBy { slotTable.anchorIndex(it.anchor) }
        if (sortedReferences.isEmpty()) return emptyScatterMap()
        val result = mutableScatterMapOf<MovableContentStateReference, MovableContentState>()

        val writer = slotTable.openWriter()
        try {
            sortedReferences.forEach { reference ->
                val anchor = reference.anchor
                val index = writer.anchorIndex(anchor)
                val parent = writer.parent(index)
                closeToGroupContaining(writer, parent)
                openParent(writer, parent)
                // After openParent, the writer sits at the parent's first child. It then advances
                // to the reference's group.
                writer.advanceBy(index - writer.currentGroup)
                result[reference] =
                    extractMovableContentAtCurrent(
                        reference.composition,
                        reference,
                        writer,
                        applier
                    )
            }
            // Closes every open group back to the root before the writer is committed.
            closeToGroupContaining(writer, Int.MAX_VALUE)
        } catch (e: Throwable) {
            // On any failure the writer is closed with false before rethrowing, and only a full
            // pass reaches close(true).
            writer.close(false)
            throw e
        }
        writer.close(true)

        return result
    }
}

/*
 * Calls bundled library classes directly under Robolectric with hand-built inputs and checks their
 * results: a permission check and an id counter kept as a WorkDatabase preference, a protobuf
 * ItemList parsed from bytes and written back, a queue-backed log sink, and main-thread posting
 * through App. Apart from the application from RuntimeEnvironment, the tests share no state.
 */
package app.solterix.android

import android.Manifest
import android.os.Looper
import androidx.activity.q_2
import androidx.work.SystemClock
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import app.main.App
import app.proto.ItemList
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import fm.c_2
import logging.LogRecord
import logging.QueueLogSink
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protobuf.ProtoInput
import protobuf.ProtoOutput
import java.io.ByteArrayOutputStream
import java.util.ArrayDeque
import java.util.concurrent.Executors

/** The bundled library internals, called as their code says. */
@RunWith(RobolectricTestRunner::class)
class LibraryInternalsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun permissionCheckAndNextId() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Granted gives 0 and denied gives -1, the same values as
        // PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        assertEquals(0, q_2.permissionCheck(app, Manifest.permission.CAMERA))
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        assertEquals(-1, q_2.permissionCheck(app, Manifest.permission.CAMERA))

        val db = WorkDatabase.create(app, Executors.newSingleThreadExecutor(), SystemClock(), true)
        assertEquals(0, q_2.nextId(db, "job_id"))
        assertEquals(1, q_2.nextId(db, "job_id"))
        db.preferenceDao().insertPreference(Preference("job_id", Int.MAX_VALUE.toLong()))
        // A stored Int.MAX_VALUE is still handed out, and the stored value then starts again at 0
        // instead of running past the Int range.
        assertEquals(Int.MAX_VALUE, q_2.nextId(db, "job_id"))
        assertEquals(0L, db.preferenceDao().getLongValue("job_id"))
        db.close()
    }

    @Test
    fun itemListWrittenAndParsedBackKeepsItems() {
        val wire = ByteArrayOutputStream()
        CodedOutputStream.newInstance(wire).run {
            for (name in listOf("first", "second")) {
                // Each item is a field 1 with wire type 2 wrapping a nested message whose own
                // field 1 is the name. For "first", computeStringSize gives 1 tag byte, 1 length
                // byte and 5 bytes, which is 7. So the bytes are tag 0x0A, length 7, then 0x0A, 5
                // and the text.
                writeTag(1, 2)
                writeUInt32NoTag(CodedOutputStream.computeStringSize(1, name))
                writeString(1, name)
            }
            flush()
        }
        val list = ItemList(ProtoInput(CodedInputStream.newInstance(wire.toByteArray())), null)
        assertEquals(2, list.items_.size)
        val copy = list.toBuilder().build() as ItemList
        assertEquals(list.items_, copy.items_)
        assertEquals(0, (list.newBuilderForType().build() as ItemList).items_.size)

        val written = ByteArrayOutputStream()
        ProtoOutput.newInstance(written, 64).run { copy.writeTo(this); flush() }
        // Writing the copy must give, byte for byte, what was built by hand above, so ItemList
        // keeps both the field order and the nested encoding.
        assertArrayEquals(wire.toByteArray(), written.toByteArray())
        assertEquals(2, ItemList(ProtoInput(CodedInputStream.newInstance(written.toByteArray())), null).items_.size)
    }

    @Test
    fun queueLogSinkRecordsEachCall() {
        val queue = ArrayDeque<LogRecord>()
        val source = c_2("app")
        QueueLogSink(source, queue).run {
            a(1, "payload", "text"); b("b"); c("c", RuntimeException()); d("object", "d"); e("e", null); g("g")
        }
        assertEquals(6, queue.size)
        assertArrayEquals(arrayOf<Any>(1, "payload"), queue.first.params)
        assertSame(source, queue.last.source)
    }

    @Test
    fun postToMainThreadRunsOnMainLooper() {
        val loopers = mutableListOf<Looper?>()
        App.getInstance().postToMainThread { loopers += Looper.myLooper() }
        // The second run is queued from another thread, which is joined before idling, yet it must
        // still run on the main looper.
        Thread { App.MAIN_EXECUTOR.execute { loopers += Looper.myLooper() } }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper(), Looper.getMainLooper()), loopers)
    }
}

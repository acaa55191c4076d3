/*
 * Reads the ZIP extended-timestamp extra field (header 0x5455) when invoked with a header id and
 * data size. It stores the modification, access and creation times, converted to milliseconds,
 * into the shared refs. For any other id it reads nothing and just returns Unit. The source must
 * be positioned at the start of the field's data.
 */
package archive

import okio.BufferedSource
import java.io.IOException

import kotlin.jvm.internal.Ref

class ExtendedTimestampParser(
    val input: BufferedSource,
    val modifiedTime: Ref.ObjectRef<Long>,
    val accessTime: Ref.ObjectRef<Long>,
    val createTime: Ref.ObjectRef<Long>
) : Function2<Any?, Any?, Any> {
    override fun invoke(headerId: Any?, dataSize: Any?): Any {
        val id = (headerId as Number).toInt()
        val size = (dataSize as Number).toLong()
        // 0x5455: extended timestamp extra field
        if (id == 21589) {
            if (size < 1) throw IOException("bad zip: extended timestamp extra too short")
            val flags = input.readByte().toInt()

            val mtime = (flags and 1) == 1
            val atime = (flags and 2) == 2
            val ctime = (flags and 4) == 4
            // The field needs one flag byte plus four bytes per set flag. Flags 0b101 need 1+4+4 =
            // 9 bytes, so a size of 5 throws below. Bytes past this count are not read.
            var required: Long = 1

            if (mtime) {
                required += 4
            }
            if (atime) {
                required += 4
            }
            if (ctime) {
                required += 4
            }
            if (size >= required) {
                if (mtime) {
                    // The signed little-endian Int of seconds is widened by the Long multiply, so
                    // 1 700 000 000 s becomes 1 700 000 000 000 ms without Int overflow.
                    modifiedTime.element = input.readIntLe() * 1000L
                }

                if (atime) {
                    accessTime.element = input.readIntLe() * 1000L
                }

                if (ctime) {
                    createTime.element = input.readIntLe() * 1000L
                }
            } else {
                throw IOException("bad zip: extended timestamp extra too short")
            }
        }
        return Unit
    }
}

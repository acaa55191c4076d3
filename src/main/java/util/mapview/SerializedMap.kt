/*
 * Serialized form of a read-only map: writeExternal emits a zero flags byte, the entry count and
 * each key followed by its value. readExternal checks both headers, rebuilds the entries in a
 * MapBuilder and builds it, and readResolve then substitutes that map for this wrapper after
 * deserialization.
 */
package util.mapview

import text.TextBuilder
import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.collections.builders.MapBuilder

class SerializedMap : Externalizable {
    private companion object {
        private const val serialVersionUID = 0L
    }

    /**
     * Must be set before writeExternal runs; readExternal assigns it.
     */
    lateinit var map: Map<Any?, Any?>

    private fun readResolve(): Any = map


    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        if (flags != 0.toByte()) throw InvalidObjectException(TextBuilder.concat(flags.toInt(), "Unsupported flags value: "))
        val size = input.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        val localMap = MapBuilder<Any?, Any?>(size)
        for (i in 0 until size) {
            // Key and value are read in the order writeExternal wrote them; a repeated key keeps
            // the later value because put overwrites.
            localMap.put(input.readObject(), input.readObject())
        }
        map = localMap.build()
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0) // flags
        output.writeInt(map.size)
        for ((key, value) in map) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }
}

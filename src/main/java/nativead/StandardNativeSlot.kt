package nativead

import slots.NativeSlotBase

/** A native ad of the standard layouts; kind picks the hidden unit id. */
class StandardNativeSlot(@JvmField val kind: Int) : NativeSlotBase(20 + kind)

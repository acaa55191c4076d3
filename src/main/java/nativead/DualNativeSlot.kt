package nativead

import slots.NativeSlotBase

/** A native ad of the two-slot places; kind picks the hidden unit id. */
class DualNativeSlot(@JvmField val kind: Int) : NativeSlotBase(30 + kind)

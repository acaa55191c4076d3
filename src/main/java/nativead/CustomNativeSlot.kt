package nativead

import slots.NativeSlotBase

/** The native ad of the custom layout place (slot 305). */
class CustomNativeSlot : NativeSlotBase(33)

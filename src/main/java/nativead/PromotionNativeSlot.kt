package nativead

import slots.NativeSlotBase

/** The native ad of the promotion place (slot 300). */
class PromotionNativeSlot : NativeSlotBase(32)

package promotion

/** A process-wide switch read through CommonUtils.isFlagSet; off until something sets it. */
object FlagHolder {
    @JvmField
    var flag: Boolean = false
}

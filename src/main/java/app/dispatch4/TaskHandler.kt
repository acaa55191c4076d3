package app.dispatch4

/**
 * App callbacks merged into one class; [kind] picks the branch.
 * 19: holder of the shared settings object ([target], set after construction).
 */
class TaskHandler(@JvmField var target: Any?, @JvmField val kind: Int) {

    constructor(kind: Int) : this(null, kind)
}

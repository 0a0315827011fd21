/*
 * A data class holding two nullable steps; each Step runs through execute.
 */
package camera.coroutines

/**
 * Two optional steps, run in order by body 0 of [CameraSuspendLambda].
 */
data class StepPair(val first: Step?, val second: Step?) {
    fun interface Step {
        fun execute()
    }
}

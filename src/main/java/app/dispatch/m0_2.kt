package app.dispatch

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.ImageAnalysisConfig
import java.util.concurrent.Executor

/**
 * CameraX's ImageAnalysis (stand-in) as the inlined setAnalyzer reads it: p = the analysis lock,
 * o = the frame dispatcher (a0_3 its lock, a_3 its analyzer, P its executor), q = the subscribed
 * analyzer, m() = notifyActive.
 */
class m0_2(config: ImageAnalysisConfig) : ImageAnalysis(config) {
    class Dispatcher(private val target: AbstractAnalyzer) {
        val a0_3: Any get() = target.analyzerLock

        var a_3: Analyzer?
            get() = target.subscribedAnalyzer
            set(value) {
                target.subscribedAnalyzer = value
            }

        var P: Executor?
            get() = target.userExecutor
            set(value) {
                target.userExecutor = value
            }
    }

    val p: Any get() = analysisLock

    val o: Dispatcher get() = Dispatcher(abstractAnalyzer)

    var q: Analyzer?
        get() = subscribedAnalyzer
        set(value) {
            subscribedAnalyzer = value
        }

    fun m() = notifyAnalyzerActive()
}

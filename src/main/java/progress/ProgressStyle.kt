package progress

/** How a loading indicator is shown: plain spinner, or over a dimmed scrim covering the screen. */
enum class ProgressStyle {
    Default,
    Overlay,
}

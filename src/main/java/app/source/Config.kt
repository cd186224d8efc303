package app.source

/**
 * The sources' configuration handle that [SourceFactory.Sources.config] hands out.
 */
object Config

package app.viewmodel

/**
 * Settings a [BaseViewModel] is made with; the defaults fit every screen so far.
 */
class ViewModelConfig

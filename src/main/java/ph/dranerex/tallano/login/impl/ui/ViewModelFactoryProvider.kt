package ph.dranerex.tallano.login.impl.ui

package chatmodule;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Provides the dispatcher the customer chat runs its repository calls on: the IO pool. */
public final class ChatModule {
  private ChatModule() {
  }

  public static CoroutineDispatcher provide() {
    return Dispatchers.getIO();
  }
}

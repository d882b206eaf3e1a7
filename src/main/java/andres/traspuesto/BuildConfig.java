package andres.traspuesto;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}

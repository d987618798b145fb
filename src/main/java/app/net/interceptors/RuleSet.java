package app.net.interceptors;

/** Message holding a timeout together with a config and a set of rules. */
public final class RuleSet extends MessageBase<RuleSet, RuleSetBuilder> implements DynamicMessage {
  public RuleSet() {
    timeoutMs_ = 1000;
  }
  private int bitField0_;
  private int timeoutMs_;
  private Config config_;
  private Rules rules_;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Operations are numbered starting at 1.
    switch (method - 1) {
      case 0: {
        // Memoized isInitialized value.
        return (byte) 1;
      }
      case 2: {
        // Message info.
        Object[] objects =
            new Object[] { "", "", TimeoutMsVerifier.INSTANCE, "", "", };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new RuleSet();
      }
      case 4: {
        return new RuleSetBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
  /** @returns RuleSet's default instance. */
  public static RuleSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final RuleSet DEFAULT_INSTANCE = new RuleSet();

  static {
    MessageBase.registerDefaultInstance(RuleSet.class, DEFAULT_INSTANCE);
  }
}

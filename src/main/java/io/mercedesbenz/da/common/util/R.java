package io.mercedesbenz.da.common.util;

public final class R {
    private R() { }
}

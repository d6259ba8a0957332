package io.mercedesbenz.da.data;

public final class R {
    private R() { }
}

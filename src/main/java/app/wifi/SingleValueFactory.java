package app.wifi;

import java.util.List;

import z0.i_2;

/**
 * data must be a List; createValue casts it without checking.
 */
public final class SingleValueFactory extends ValueHolder {
    @Override
    public final z0.e_2 createValue() {
        return new i_2((List) this.data);
    }

    public SingleValueFactory(int i, Object obj) {
        super(i, obj);
    }
}

package app.wifi;

import java.util.List;

import z0.j_2;
import z0.n_2;

/**
 * kind2 picks the value built from data, and data must be a List. Kinds 0, 2 and default build f_2
 * with 0, 1, 2. Kinds 1, 3, 4 build j_2 with 0, 1, 2. Kind 5 builds n_2.
 */
public final class ValueFactory extends ValueHolder {
    public final int kind2;

    @Override
    public final z0.e_2 createValue() {
        switch (kind2) {
            case 0: {
                return new z0.f_2((List) this.data, 0);
            }
            case 1: {
                return new j_2((List) this.data, 0);
            }
            case 2: {
                return new z0.f_2((List) this.data, 1);
            }
            case 3: {
                return new j_2((List) this.data, 1);
            }
            case 4: {
                return new j_2((List) this.data, 2);
            }
            case 5: {
                return new n_2((List) this.data);
            }
            default: {
                return new z0.f_2((List) this.data, 2);
            }
        }
    }

    public ValueFactory(List list, int i) {
        super(0, list);
        this.kind2 = i;
    }
}

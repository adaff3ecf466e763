// Stand-in for a Firebase data snapshot, kept under the names the app calls (see g): a.c_4.getValue()
// gives the value read.
package c.d.c.l;

public class a_2 {
    public final Indexed a;

    a_2(Object value) {
        a = new Indexed(new Node(value));
    }

    public static class Indexed {
        public final Node c_4;

        Indexed(Node node) {
            c_4 = node;
        }
    }

    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}

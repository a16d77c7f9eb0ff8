// Stands in for the ads SDK's ad request and its builder a_2.
package o2;

public class d_2 {
    public String k;

    public static class a_2 {
        public d_2 a = new d_2();

        public d_2 a() {
            return a;
        }
    }
}

/*
 * Immutable counter row; every instance gets the same fixed description text, whatever title and
 * percent are passed in.
 */
package az.bakcell.ulduzum.m_profile.repository;

public class Counters {
	public final String title, description, percent;

	public Counters(String title, String percent) {
		this.description = "Spend 20 AZN more to receive benefit";
		this.title = title;
		this.percent = percent;
	}
}

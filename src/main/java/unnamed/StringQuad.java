package unnamed;

/**
 * Holds four strings set in the constructor. The fields stay public and writable.
 */
public class StringQuad
{
  public String first;
  public String second;
  public String third;
  public String fourth;

  public StringQuad(String first, String second, String third, String fourth)
  {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}

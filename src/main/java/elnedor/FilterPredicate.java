package elnedor;

/** Further details of an OCR error (ErrorModel.errorInfo); none are given yet. */
public class FilterPredicate {
}

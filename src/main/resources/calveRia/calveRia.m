% Placeholder for the compiled MATLAB function calveRia, whose M-code is not among the sources.
function out = calveRia()
    out = [];
end
